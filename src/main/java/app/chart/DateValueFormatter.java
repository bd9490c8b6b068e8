/*
 * Turns chart x-axis positions into date labels by using each position to pick an entry from a
 * case time-series list.
 */
package app.chart;

import com.quatetix.corona.fragment.StatisticsFragment;
import com.github.mikephil.charting.formatter.ValueFormatter;

import app.model.Cases_time_series;

import java.util.List;

public class DateValueFormatter extends ValueFormatter {
    private final StatisticsFragment statisticsFragment;
    private final List<Cases_time_series> casesTimeSeries;

    public DateValueFormatter(StatisticsFragment statisticsFragment, List<Cases_time_series> casesTimeSeries) {
        this.statisticsFragment = statisticsFragment;
        this.casesTimeSeries = casesTimeSeries;
    }


    /**
     * The float is truncated before the integer division, so x = 7.9 becomes 7, then index 2,
     * whose date string is returned.
     */
    @Override
    public String getFormattedValue(float value) {
        // every entry spans three x-axis units
        return casesTimeSeries.get((int) value / 3).date;
    }
}
