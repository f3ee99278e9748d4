/*
 * Runs a background ServiceThread, given this service's handler, and turns each message the
 * handler receives into a status-bar notification that opens CustomUnityPlayerActivity. A start
 * command replaces any running thread, START_STICKY asks the system to restart the service if it
 * is killed, and onDestroy stops the thread.
 */
package noti.gurumpangs;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.prime31.InAppBilling.R;

public class Noti_service extends Service {
	public static boolean quit = false;
	public static String[][] datas;
	public static int data_num;

	String[][] datas2 = null;
	int MyNoti =0 ;

	ServiceThread thread;
	NotificationManager notiManager;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public int onStartCommand(Intent intent, int flags, int startId){
		super.onStartCommand(intent, flags, startId);
// ===============
		notiManager=(NotificationManager) getSystemService(NOTIFICATION_SERVICE); 
		// A repeated start command tells the earlier thread to stop before a new one is created.
		if(thread != null) thread.stopForever();
		thread = new ServiceThread(handler); 
// 스레드 시작 
		thread.start();
	
// ===============		
		return START_STICKY;
	}
	
// 핸들러 정의: 받은 메시지를 상태바 알림으로 띄운다
	Handler handler = new Handler() { 
		public void handleMessage(Message msg){
			
				Notification noti1 = new Notification(R.drawable.ic_launcher,
						"메시지 도착!", System.currentTimeMillis());
		
				// The notification alerts only once and clears itself when tapped.
				noti1.flags = Notification.FLAG_ONLY_ALERT_ONCE;
				noti1.flags |= Notification.FLAG_AUTO_CANCEL;

 				Intent intent = new Intent(Noti_service.this, CustomUnityPlayerActivity.class);		   
				
			  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
				PendingIntent pendingI = PendingIntent.getActivity(Noti_service.this, 0, 
						intent, 0);
				
				// The message object must be a String, or this cast throws ClassCastException.
				String arrivedMsg = (String)(msg.obj);
 				
 			  noti1.setLatestEventInfo(Noti_service.this, 
			 			"[구름빵 베이커리]", //상태바 드래그시 보여질 제목
						arrivedMsg, //상태바 드래그시 보여질 내용
						pendingI); //알림 선택 시 실행할 인텐트
				// Messages with the same what value replace each other's notification.
				notiManager.notify(msg.what, noti1); //msg.what을 알림 아이디로 사용
		} //handleMessage
	}; //handler	
	
	@Override
	public void onDestroy() {
		thread.stopForever(); 
		thread = null; 
	}
}
