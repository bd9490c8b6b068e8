/*
 * Drives MainActivity under Robolectric. open seeds both cached keys, starts the activity, picks a
 * navigation item if one is given, idles the main looper and hands back the fragment in the
 * container. Each test then reads that fragment's bound views or charts. The seeded time series
 * has two days: 01 May with 5, 2 and 1, and 02 May with 7, 4 and 1.
 */
package com.quatetix.corona.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quatetix.corona.MainActivity;
import com.quatetix.corona.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/**
 * MainActivity opens on the dashboard, and each screen is reached through its bottom navigation, on a
 * seeded cache.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The total comes first because the dashboard and the pie read entry 0. KERALA has no deltas
     * and no update time.
     */
    private static final String TOTAL = "{\"state\":\"Total\",\"confirmed\":\"100\",\"active\":\"60\",\"recovered\":\"30\",\"deaths\":\"10\","
            + "\"deltaconfirmed\":\"7\",\"deltarecovered\":\"4\",\"deltadeaths\":\"1\",\"lastupdatedtime\":\"02/05 10:00\"}";
    private static final String KERALA = "{\"state\":\"Kerala\",\"confirmed\":\"40\",\"active\":\"20\",\"recovered\":\"15\",\"deaths\":\"5\"}";

    private MainActivity activity;

    private <F extends Fragment> F open(String stateWise, int item) throws ReflectiveOperationException {
        // The factory that makes the view models keeps the first Application statically; each test has a new one.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // Clearing the field makes the next provider build a factory for this test's Application.
        factory.set(null, null);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("PREFERENCE_STATE_WISE", stateWise)
                .putString("PREFERENCE_CASE_TIME_SERIES", "[{\"date\":\"01 May\",\"dailyconfirmed\":\"5\",\"dailyrecovered\":\"2\","
                        + "\"dailydeceased\":\"1\"},{\"date\":\"02 May\",\"dailyconfirmed\":\"7\",\"dailyrecovered\":\"4\",\"dailydeceased\":\"1\"}]")
                .commit();
        // setupActivity runs the activity from create through resume, so the dashboard transaction
        // and the refresh both start here.
        activity = Robolectric.setupActivity(MainActivity.class);
        if (item != 0) {
            ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(item);
        }
        // Fragment transactions are committed onto the main looper, and idling runs them before
        // the container is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast is unchecked, so the caller's type must match the screen the item opens, or the
        // assignment throws ClassCastException.
        return (F) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String texts(View view, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // Each id must name a TextView under the view, and a ';' follows every text, the last
            // one included.
            texts.append(((TextView) view.findViewById(id)).getText()).append(';');
        }
        return texts.toString();
    }

    @Test
    public void dashboardShowsTheFirstEntry() throws ReflectiveOperationException {
        DashboardFragment dashboard = open("[" + TOTAL + "," + KERALA + "]", 0);
        // The deltas and the update time appear as stored and the counts as parsed ints, and the
        // update time fills both of its fields.
        assertEquals("7;4;1;100;60;30;10;02/05 10:00;02/05 10:00;", texts(dashboard.getView(), R.id.txt_new_cases,
                R.id.txt_recovered, R.id.txt_deaths, R.id.txt_all_total, R.id.txt_all_active, R.id.txt_all_cured,
                R.id.txt_all_deaths, R.id.txt_today_last_updated, R.id.txt_all_last_updated));
    }

    @Test
    public void stateListShowsOneRowPerEntry() throws ReflectiveOperationException {
        StateListFragment list = open("[" + TOTAL + "," + KERALA + "]", R.id.navigation_states);
        assertEquals("Cases by state", list.txtTitle.getText().toString());
        // Two children means both entries got a row, the total included, and child 1 is KERALA.
        assertEquals(2, list.recycler.getChildCount());
        assertEquals("Kerala;40;20;15;5;", texts(list.recycler.getChildAt(1), R.id.txt_state, R.id.txt_confirmed,
                R.id.txt_active, R.id.txt_state_recovered, R.id.txt_state_deaths));
    }

    @Test
    public void aCountThatIsNotANumberShowsASnackbar() throws ReflectiveOperationException {
        // "forty" makes StateItem's parse fail, so the whole list is rejected. The Snackbar
        // carries the NumberFormatException message, no row is shown (not even the total's), and
        // the activity keeps running.
        StateListFragment list = open("[" + TOTAL + "," + KERALA.replace("\"40\"", "\"forty\"") + "]", R.id.navigation_states);
        assertEquals("For input string: \"forty\";", texts(list.coordinator, com.google.android.material.R.id.snackbar_text));
        assertEquals(0, list.recycler.getChildCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void statisticsChartTheSeriesAndTheTotal() throws ReflectiveOperationException {
        StatisticsFragment statistics = open("[" + TOTAL + "]", R.id.navigation_statistics);
        List<BarDataSet> sets = statistics.chart.getData().getDataSets();
        float[] daily = {7, 4, 1};
        for (int s = 0; s < 3; s++) {
            BarEntry secondDay = sets.get(s).getEntries().get(1);
            // Day 1 holds x = 3, 4 and 5 for confirmed, recovered and deceased, with 02 May's
            // daily counts of 7, 4 and 1.
            assertEquals(3 + s, secondDay.getX(), 0);
            assertEquals(daily[s], secondDay.getY(), 0);
        }
        // This checks the boundary: 2.9, just below day 1's first bar, still gives day 0's date,
        // while 3 gives day 1's date.
        assertEquals("01 May", statistics.chart.getXAxis().getValueFormatter().getFormattedValue(2.9f));
        assertEquals("02 May", statistics.chart.getXAxis().getValueFormatter().getFormattedValue(3));

        List<PieEntry> pie = statistics.chartPie.getData().getDataSets().get(0).getEntries();
        // The slices come in the order active, recovered, deaths, from TOTAL's 60, 30 and 10.
        assertEquals(60, pie.get(0).getValue(), 0);
        assertEquals(30, pie.get(1).getValue(), 0);
        assertEquals(10, pie.get(2).getValue(), 0);
    }
}
