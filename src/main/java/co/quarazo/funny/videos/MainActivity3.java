/*
 * Last screen of the cycle. It loops the third clip and, on a tap on the video or its layout,
 * restarts the first screen with fromLoop set to 1 and shows a StartApp interstitial. Because of
 * that extra, the first screen skips its splash, so every later round through the cycle shows an
 * interstitial in place of the splash.
 */
package co.quarazo.funny.videos;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.startapp.sdk.adsbase.StartAppAd;

public class MainActivity3 extends Activity implements View.OnClickListener{
    VideoView myVideo;
    RelativeLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        myVideo = findViewById(R.id.video_play);
        layout = findViewById(R.id.lay);

        layout.setOnClickListener(this);
        Uri video = Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.clip3);
        myVideo.setVideoURI(video);
        myVideo.start();
        myVideo.requestFocus();
        myVideo.setOnPreparedListener(mp -> mp.setLooping(true));
        myVideo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lay:
                Intent intent = new  Intent(MainActivity3.this,MainActivity.class);
                // Passing 1 sends MainActivity into its else branch, which disables the splash;
                // without this extra it would read 0 and show the splash again.
                intent.putExtra("fromLoop", 1);

                startActivity(intent);
                finish();
                StartAppAd.showAd(this);// startapp interstitial ad

                break;
            // This case repeats the same three steps as the layout case, so any change to the
            // hand-off must be made in both.
            case R.id.video_play:
                Intent intent2 = new  Intent(MainActivity3.this,MainActivity.class);
                intent2.putExtra("fromLoop", 1);

                startActivity(intent2);
                finish();
                StartAppAd.showAd(this);// startapp interstitial ad

                break;}
    }

    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
}
