/*
 * Launches the game activity under Robolectric and checks that it starts Noti_service. It then
 * starts the service twice and destroys it, expecting notifications only for the two already-due
 * entries.
 */
package noti.gurumpangs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Noti_serviceTest {
	@Test
	public void gameStartsServiceThatNotifiesDueMessages() throws Exception {
		Noti_service.datas = new String[][] {{"0", "a"}, {"9999999999999", "b"}, {"1", "c"}};
		Noti_service.data_num = 3;
		CustomUnityPlayerActivity game = Robolectric.setupActivity(CustomUnityPlayerActivity.class);
		assertEquals(Noti_service.class.getName(), shadowOf(game).getNextStartedService().getComponent().getClassName());
		Noti_service s = Robolectric.buildService(Noti_service.class).create().startCommand(0, 1).get();
		ServiceThread t = s.thread;
		// A second start must stop the previous thread, which then exits within two seconds.
		s.onStartCommand(null, 0, 2);
		t.join(2000);
		assertFalse(t.isAlive());
		t = s.thread;
		// Gives the replacement thread one polling pass to post entries 0 and 2.
		t.join(1000);
		// The posted handler messages run only once the main looper is idled.
		shadowOf(s.getMainLooper()).idle();
		s.onDestroy();
		t.join(2000);
		assertFalse(t.isAlive());
		assertEquals(2, shadowOf(s.notiManager).size());
		// The notification id follows the datas index, so id 2 carries "c".
		assertEquals("c", shadowOf(shadowOf(s.notiManager).getNotification(2)).getContentText().toString());
	}
}
