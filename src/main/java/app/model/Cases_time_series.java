/*
 * One dated entry of counts, all held as strings: daily confirmed, deceased and recovered figures
 * beside their running totals.
 */
package app.model;

import lombok.Data;

@Data
public class Cases_time_series {
    public String dailyconfirmed;
    public String dailydeceased;
    public String dailyrecovered;
    public String date;
    public String totalconfirmed;
    public String totaldeceased;
    public String totalrecovered;

}
