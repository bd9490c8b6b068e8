/*
 * Groups a report's time series, state-wise rows and untyped tested entries.
 */
package app.model;

import java.util.List;

import lombok.Data;

@Data
public class CaseReport {
    public List<Cases_time_series> cases_time_series;
    public List<Statewise> statewise;
    public List<Object> tested;
}
