/*
 * Drives the app end to end under Robolectric: it lists the seeded stations, taps one, plays it in
 * PlayerActivity, and checks that it then appears under the third tab.
 */
package com.calteto.listen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.calteto.listen.view.activity.MainActivity;
import com.calteto.listen.view.activity.PlayerActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ListView list(MainActivity activity) {
        // Runs two seconds of posted main-looper work before the list is read; EasyRecyclerView's
        // inner ListView carries this id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity.findViewById(android.R.id.list);
    }

    @Test
    public void playsATappedRadioAndListsItAsListened() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView radios = list(activity);
        assertEquals(3, radios.getCount());
        assertEquals("Groove Salad", ((TextView) radios.getChildAt(0)).getText());

        radios.performItemClick(null, 1, 1);
        radios.performItemClick(null, 1, 1);
        // getNextStartedActivity pops the earliest started intent, which must target
        // PlayerActivity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        String url = "https://ice1.somafm.com/dronezone-128-mp3";
        // Registers the second station's URL with the shadow player, since an unregistered data
        // source makes ShadowMediaPlayer's setDataSource throw.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        // The player is created in a field initializer, so its shadow is caught through the create
        // listener.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = shadow);
        assertEquals("Drone Zone", Robolectric.buildActivity(PlayerActivity.class, intent).setup().get().getTitle());
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
        // With no extras the stream URL is null, setDataSource fails, and onCreate finishes the
        // activity.
        assertTrue(Robolectric.buildActivity(PlayerActivity.class, new Intent()).create().get().isFinishing());

        // Index 2 is the LISTENINGS tab, so its fragment replaces the list.
        activity.getActionBar().setSelectedNavigationItem(2);
        ListView listened = list(activity);
        assertEquals(1, listened.getCount());
        assertEquals("Drone Zone", ((TextView) listened.getChildAt(0)).getText());
    }
}
