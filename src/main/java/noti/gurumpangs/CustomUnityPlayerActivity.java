/*
 * Starts Noti_service as soon as the game's activity is created, so the reminder service runs
 * alongside the game.
 */
package noti.gurumpangs;

import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

public class CustomUnityPlayerActivity extends UnityPlayerActivity {
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		startService(new Intent(this, Noti_service.class));
	}
}
