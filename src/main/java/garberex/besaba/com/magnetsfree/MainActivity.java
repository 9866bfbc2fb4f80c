/*
 * Hosts the game screen: it makes the window full-screen, locks the orientation the device had at
 * launch, measures the display and hands the size and locale language to a Bridge, whose drawing
 * view becomes the content and sends every touch back through this activity. Lifecycle callbacks
 * start and stop the Bridge's music and pass resume, pause and back events on to the StartApp ad
 * object.
 */
package garberex.besaba.com.magnetsfree;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.content.pm.ActivityInfo;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity implements View.OnTouchListener {
	private Point displaySize;		// размеры дисплея
	private Bridge bridge;			// формируем графику
	private Point  pointTouch;

	private long idApp = 0L;
	private long idDev = 0L;
	private StartAppAd startAppAd = new StartAppAd(this);

    public static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView below, otherwise Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);		// убираем заголовок

		// убрать панель уведомлений
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// устанавливаем ориентацию экрана
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
		else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);

		Display display = getWindowManager().getDefaultDisplay();		// определяем размеры дисплея 
		displaySize = new Point();										// определяем размеры дисплея
		display.getSize(displaySize);

		// Bridge receives the full display size in pixels and the locale's language code, for
		// example "ru" or "en".
		bridge = new Bridge(this, displaySize, getApplicationContext().getResources().getConfiguration().locale.getLanguage());
		bridge.getDrawCircle().setOnTouchListener(this);	// добавляем слушатель касания
		setContentView(bridge.getDrawCircle());				// устанавливаем на экран
		pointTouch = new Point();
		bridge.setMainActivity(this);

        StartAppSDK.init(this, ""+idDev, ""+idApp, true);
        StartAppAd.init(this, ""+idDev, ""+idApp);
	}

	@Override
	public void onResume() {
		super.onResume();
        startAppAd.onResume();
        bridge.startMusic();
	}

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
        // Music is stopped here and started again in onResume, so it plays only while the activity
        // is in the foreground.
        bridge.stopMusic();
    }

    @Override
    public void onBackPressed() {
        bridge.stopMusic();
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
    
    public void showBanner (){
        startAppAd.showAd();
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		boolean set = true;
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			bridge.menu();
		} else {
			set = super.onOptionsItemSelected(item);
		}
		return set;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// getAction() is compared without masking, so secondary-pointer down and up events carry
		// index bits and match no case; MOVE is always forwarded with the first pointer's
		// coordinates.
		switch (event.getAction()){
		case MotionEvent.ACTION_DOWN:
			if(event.getActionIndex()==0) {
				bridge.downTouch(event.getX(),event.getY());
			}
			break;
		case MotionEvent.ACTION_UP: case MotionEvent.ACTION_CANCEL:
			if(event.getActionIndex()==0) {
				bridge.upTouch(event.getX(),event.getY());
			}
			break;
		case MotionEvent.ACTION_MOVE:
			bridge.moveTouch(event.getX(),event.getY());
			break;
		}
		// Returning true consumes the gesture, which keeps the MOVE and UP events arriving after
		// the DOWN.
		return true;
	}}
