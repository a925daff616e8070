/*
 * Second screen of the cycle. It loops the second clip and, on a tap on the video or its layout,
 * opens the third screen and finishes itself. It passes no extra and shows no ad on entry, and it
 * only forwards back presses to the ad SDK before closing.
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

public class MainActivity2 extends Activity implements View.OnClickListener{
    VideoView myVideo;
    RelativeLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        myVideo = findViewById(R.id.video_play);
        layout = findViewById(R.id.lay);

        layout.setOnClickListener(this);
        Uri video = Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.clip2);
        myVideo.setVideoURI(video);
        myVideo.start();
        myVideo.requestFocus();
        // Looping is switched on once preparation completes, so the clip repeats until the user
        // taps.
        myVideo.setOnPreparedListener(mp -> mp.setLooping(true));
        myVideo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lay:
                Intent intent = new  Intent(MainActivity2.this,MainActivity3.class);
                startActivity(intent);
                // Finishing here keeps only one screen of the cycle on the back stack at a time.
                finish();

                   break;
            case R.id.video_play:
                Intent intent2 = new  Intent(MainActivity2.this,MainActivity3.class);

                startActivity(intent2);
                finish();

                break;}
    }

    @Override
    public void onBackPressed() {
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
}
