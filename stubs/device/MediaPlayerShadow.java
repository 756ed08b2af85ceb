/*
 * Stand-in for the device's audio decoder, not part of the app: a Robolectric shadow of
 * MediaPlayer. Robolectric's MediaPlayer only accepts a data source it has media info for; this
 * one gives every source a short duration, as a decoder would after reading the file. It also
 * keeps one pending message per playback event: Robolectric's looping restart schedules the next
 * pass twice, which would double the main queue on every pass.
 */
package device;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@Implements(MediaPlayer.class)
public class MediaPlayerShadow extends ShadowMediaPlayer {

    @Override
    public void doSetDataSource(DataSource dataSource) {
        // Every source lasts 300 ms; a real decoder takes the file's length.
        setMediaInfoProvider(source -> new MediaInfo(300, 0));
        super.doSetDataSource(dataSource);
    }

    @Override
    public void postEventDelayed(MediaEvent event, long delay) {
        getHandler().removeMessages(MEDIA_EVENT, event);
        super.postEventDelayed(event, delay);
    }
}
