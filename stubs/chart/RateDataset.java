/** Stand-in for the chart library's dataset: holds the series added to it. */
package chart;

import java.util.ArrayList;
import java.util.List;

public class RateDataset {
    private final List<RateSeries> series = new ArrayList<>();

    public void addSeries(RateSeries rateSeries) {
        series.add(rateSeries);
    }
}
