/*
 * Drives the signed-in clerk through the system, activity and order message lists and through a
 * push notification. Each test checks the screen that opens and the IsRead flag the shared backend
 * holds once the app has acted. isRead reads a row back from a backend table, and rows counts the
 * items in the list adapter of the screen in front.
 */
package com.valvotro.newdoctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvotro.newdoctor.ui.HexiaoDeatilActivity;
import com.valvotro.newdoctor.ui.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


/** System, activity and order messages, reached from the 消息 tab, and push notifications. */
public class MessagesTest extends AppTest {

    private int isRead(String table, String key, int id) {
        // Reads IsRead as an int from the row the backend finds for key equal to id. The assertion
        // therefore sees what the app wrote back, not what the list shows.
        return backend().find(table, key, id).get("IsRead").getAsInt();
    }

    private int rows() {
        // Counts adapter items rather than visible rows, so rows that paging loaded but that sit
        // off screen still count.
        return ((RecyclerView) top().findViewById(R.id.recyleview)).getAdapter().getItemCount();
    }

    @Test
    public void systemMessagesPageMarkReadAndOpenThePrescription() {
        // Ten copies of a seeded message, with RelationIds 1710 to 1719 and distinct message
        // times, make the list long enough to need a second page.
        for (int i = 0; i < 10; i++) {
            JsonObject m = backend().find("SystemMessages", "RelationId", 1703).deepCopy();
            m.addProperty("RelationId", 1710 + i);
            m.addProperty("MessageTime", "2020-01-1" + i + " 08:00:00");
            backend().table("SystemMessages").add(m);
        }
        signIn(CLERK);
        run("tap 消息", "tap 系统消息");
        // The first page holds ten rows. The swipe up loads the next page, and 13 means three rows
        // came on top of the ten copies.
        assertEquals(10, rows());
        run("swipe recyleview up");
        assertEquals(13, rows());
        // Swiping back down brings the seeded prescription message into view before it is tapped
        // by its text.
        run("swipe recyleview down", "tap 诊断:原发性高血压");
        assertTop(WebViewActivity.class);
        Intent page = top().getIntent();
        assertEquals(40, page.getIntExtra("type", 0));
        assertEquals("1101", page.getStringExtra("PreApplyId"));
        // Opening message 1701 marks only that message read, while 1702 in the same table stays
        // unread.
        assertEquals(1, isRead("SystemMessages", "RelationId", 1701));
        assertEquals(0, isRead("SystemMessages", "RelationId", 1702));
    }

    @Test
    public void anActivityMessageIsMarkedReadAndOpensItsLink() {
        signIn(CLERK);
        run("tap 消息", "tap 活动消息", "tap 夏季慢病关爱活动上线");
        assertTop(WebViewActivity.class);
        assertEquals(31, top().getIntent().getIntExtra("type", 0));
        assertEquals("https://www.example.com/activity/summer", top().getIntent().getStringExtra("url"));
        // Only the tapped activity message, 1801, is marked read, and 1803 keeps IsRead 0.
        assertEquals(1, isRead("ActivityMessages", "RelationId", 1801));
        assertEquals(0, isRead("ActivityMessages", "RelationId", 1803));
    }

    @Test
    public void anOrderMessageOpensTheOrder() {
        signIn(CLERK);
        run("tap 消息", "tap 订单消息");
        assertShows("小程序下单提醒");
        run("tap 苯磺酸氨氯地平片");
        assertTop(HexiaoDeatilActivity.class);
        assertEquals("1501", top().getIntent().getStringExtra("ActivityOrderId"));
        // Order messages are keyed by OrgAppOrderMessageId rather than RelationId, so the read
        // check looks them up by that column.
        assertEquals(1, isRead("OrderMessages", "OrgAppOrderMessageId", 1901));
    }

    @Test
    public void aPushRaisesTheBadgeAndItsNotificationOpensTheApp() {
        signIn(CLERK);
        run("tap 消息");
        // An extra unread system message is added before the push, so the count the entry shows
        // afterwards includes it.
        JsonObject m = backend().find("SystemMessages", "RelationId", 1701).deepCopy();
        m.addProperty("RelationId", 1720);
        backend().table("SystemMessages").add(m);
        run("push {\"title\":\"系统消息\",\"message\":\"您有一条处方待审核\",\"extras\":{\"RelationType\":1}}");
        // The system message entry shows its unread count next to its title, and the app badge
        // counts the one push.
        assertShows("系统消息 | 3");
        assertEquals(1, phone.badge());
        // Closing the app leaves the posted notification with the notification manager, where its
        // title and text are read back.
        phone.close();
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("系统消息", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("您有一条处方待审核", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // Tapping the notification reopens the main screen and clears the badge to 0.
        run("notification");
        assertTop(MainActivity.class);
        assertEquals(0, phone.badge());
    }
}
