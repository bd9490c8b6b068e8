/* Stand-in for the chart library, which no registry here serves: keeps what it is handed, draws nothing. */
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }
}
