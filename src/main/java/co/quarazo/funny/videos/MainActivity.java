/*
 * Plays the first looping clip of a three-screen cycle and, on a tap on either the video or its
 * surrounding layout, opens the second screen and finishes itself. The fromLoop extra decides
 * whether the StartApp splash ad appears: a launcher start carries no extra and reads the default
 * 0, so the splash shows, while the return from the third screen passes 1 and the splash is
 * disabled.
 */
package co.quarazo.funny.videos;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.startapp.sdk.ads.splash.SplashConfig;
import com.startapp.sdk.adsbase.StartAppAd;

public class MainActivity extends Activity implements View.OnClickListener {
    VideoView myVideo;
    RelativeLayout layout;
    SharedPreferences prefs = null;
    int fromLoop = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        fromLoop = getIntent().getIntExtra("fromLoop", 0);
        prefs = getSharedPreferences("co.quarazo.funny.videos", MODE_PRIVATE);

        if (fromLoop == 0) {
            StartAppAd.showSplash(
                    MainActivity.this,
                    savedInstanceState,
                    new SplashConfig()
                            .setTheme(SplashConfig.Theme.GLOOMY)
                            .setOrientation(SplashConfig.Orientation.PORTRAIT)

            );
            // commit writes synchronously, and the flag is written on every splash launch, not
            // just the first one.
            prefs.edit().putBoolean("firstrun", false).commit();
        } else {

            StartAppAd.disableSplash();

        }

        myVideo = findViewById(R.id.video_play);
        layout = findViewById(R.id.lay);

        layout.setOnClickListener(this);
        Uri video = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.clip1);
        myVideo.setVideoURI(video);
        myVideo.start();
        myVideo.requestFocus();
        // Looping can only be set on the player once it is prepared; start() above only marks
        // playback as wanted until preparation finishes.
        myVideo.setOnPreparedListener(mp -> mp.setLooping(true));
        myVideo.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay:
                Intent intent = new Intent(MainActivity.this, MainActivity2.class);


                startActivity(intent);
                // finish() drops this screen from the back stack, so Back on the next screen
                // leaves the app instead of returning here.
                finish();

                break;
            case R.id.video_play:
                Intent intent2 = new Intent(MainActivity.this, MainActivity2.class);


                startActivity(intent2);
                finish();

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The ad SDK sees the back press first, then the default handling closes the activity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
}
