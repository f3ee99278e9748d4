/*
 * Polls Noti_service's shared datas table once a second and sends each entry whose time has passed
 * to the handler, with the index as what and the text as obj. It then clears that entry so it
 * fires only once.
 */
package noti.gurumpangs;

import android.os.Handler;

// datas[i] = {알릴 시각(ms), 메시지}
public class ServiceThread extends Thread {
	Handler handler;
	volatile boolean isRun = true;

	public ServiceThread(Handler handler){
		this.handler = handler;
	}

	public void stopForever(){
		isRun = false;
	}

	public void run(){
		// Either stopForever or Noti_service.quit ends the loop, at the latest one sleep later.
		while(isRun && !Noti_service.quit){
			for(int i = 0; i < Noti_service.data_num; i++){
				String[] data = Noti_service.datas[i];
				if(data != null && Long.parseLong(data[0]) <= System.currentTimeMillis()){
					handler.sendMessage(handler.obtainMessage(i, data[1]));
					Noti_service.datas[i] = null;
				}
			}
			try { sleep(1000); } catch (InterruptedException e) { }
		}
	}
}
