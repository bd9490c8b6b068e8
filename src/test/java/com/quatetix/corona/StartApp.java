package com.quatetix.corona;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Starts the app under Robolectric, its host here (mvn -q test -Dtest=StartApp), and prints what the
 * dashboard, the state list and the statistics screen show. Like a phone, the host keeps the app's
 * preferences between starts, in target/app-data. The refresh runs at once rather than on the io
 * scheduler, so the figures printed are those after it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws IOException {
        Path kept = Paths.get("target/app-data/preferences.xml");
        Path preferences = RuntimeEnvironment.getApplication().getDataDir().toPath()
                .resolve("shared_prefs/com.quatetix.corona_preferences.xml");
        if (Files.exists(kept)) {
            Files.createDirectories(preferences.getParent());
            Files.copy(kept, preferences);
        }
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        for (int item : new int[] {0, R.id.navigation_states, R.id.navigation_statistics}) {
            if (item != 0) {
                navigation.setSelectedItemId(item);
            }
            shadowOf(Looper.getMainLooper()).idle();
            print(activity.findViewById(R.id.container));
        }
        BarChart chart = activity.findViewById(R.id.chart_bar);
        PieChart pie = activity.findViewById(R.id.chart_pie);
        if (chart.getData() != null && pie.getData() != null) {
            for (BarDataSet set : chart.getData().getDataSets()) {
                StringBuilder bars = new StringBuilder("bars " + set.getLabel() + ":");
                for (BarEntry entry : set.getEntries()) {
                    bars.append(' ').append(chart.getXAxis().getValueFormatter().getFormattedValue(entry.getX())).append('=').append(entry.getY());
                }
                System.out.println(bars);
            }
            for (PieEntry entry : pie.getData().getDataSets().get(0).getEntries()) {
                System.out.println("pie " + entry.getLabel() + ": " + entry.getValue());
            }
        }
        if (Files.exists(preferences)) {
            Files.createDirectories(kept.getParent());
            Files.copy(preferences, kept, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // Prints every TextView in the view's tree, after the name of its id
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
