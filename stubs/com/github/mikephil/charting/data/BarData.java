/* Stand-in for the chart library, which no registry serves: keeps its data, draws nothing. */
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }
}
