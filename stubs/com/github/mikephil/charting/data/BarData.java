/* Stand-in for the chart library, which no registry here serves: keeps what it is handed, draws nothing. */
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }
}
