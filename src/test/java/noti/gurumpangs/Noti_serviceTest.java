package noti.gurumpangs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Noti_serviceTest {
	@Test
	public void gameStartsServiceThatNotifiesDueMessages() throws Exception {
		Noti_service.datas = new String[][] {{"0", "a"}, {"" + Long.MAX_VALUE, "b"}, {"1", "c"}};
		Noti_service.data_num = 3;
		CustomUnityPlayerActivity game = Robolectric.setupActivity(CustomUnityPlayerActivity.class);
		assertEquals(Noti_service.class.getName(), shadowOf(game).getNextStartedService().getComponent().getClassName());
		Noti_service s = Robolectric.buildService(Noti_service.class).create().startCommand(0, 1).get();
		ServiceThread t = s.thread;
		t.join(1000);
		shadowOf(game.getMainLooper()).idle();
		s.onDestroy();
		t.join(2000);
		assertFalse(t.isAlive());
		assertEquals(2, shadowOf(s.notiManager).size());
		assertEquals("c", shadowOf(s.notiManager).getNotification(2).extras.getString(Notification.EXTRA_TEXT));
	}
}
