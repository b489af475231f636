/** Stand-in for the chart library's data series: a titled list of (x, y) points. */
package chart;

import java.util.ArrayList;
import java.util.List;

public class RateSeries {
    private String title;
    private final List<double[]> points = new ArrayList<>();

    public RateSeries(String title) {
        this.title = title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void add(double x, double y) {
        points.add(new double[] {x, y});
    }
}
