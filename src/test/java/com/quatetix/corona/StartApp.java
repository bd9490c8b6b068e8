package com.quatetix.corona;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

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
 * dashboard shows. Like a phone, the host keeps the app's preferences between starts, in
 * target/app-data. The refresh runs at once rather than on the io scheduler, so the figures printed
 * are those after it.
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
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[] {R.id.txt_today_last_updated, R.id.txt_new_cases, R.id.txt_recovered, R.id.txt_deaths,
                R.id.txt_all_last_updated, R.id.txt_all_total, R.id.txt_all_active, R.id.txt_all_cured, R.id.txt_all_deaths}) {
            System.out.println(activity.getResources().getResourceEntryName(id) + ": " + ((TextView) activity.findViewById(id)).getText());
        }
        if (Files.exists(preferences)) {
            Files.createDirectories(kept.getParent());
            Files.copy(preferences, kept, StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
