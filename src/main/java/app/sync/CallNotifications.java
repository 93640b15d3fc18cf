/*
 * Builds the ongoing-call notification for the contact number whom. It looks the talk up in the
 * live ChatSync instance to get a display name, and falls back to the number's text. It then adds
 * a tap action that opens MainActivity on that contact and a hang-up action broadcast to
 * Answering. Everything is assembled with V1.n_2 on channel amika.ongoing, with the category set
 * to call.
 */
package app.sync;

import app.ui.TalkNameKt;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import im.amika.Answering;
import im.amika.Duty;
import im.amika.MainActivity;
import im.amika.core.Store;

import java.util.List;
import java.util.Objects;

/**
 * Извещение идущего звонка в канале {@code amika.ongoing}: имя собеседника (или его номер, если имени нет),
 * переход в беседу по нажатию и кнопка отбоя.
 */
public final class CallNotifications {
    public static final Notification buildOngoingNotification(Duty duty, int whom, boolean incoming) {
        kotlin.Pair pair = Duty.Companion.getActive();
        ChatSync chatStore = ChatSync.instance;
        // ChatSync.instance can be null, and findTalk can find nothing; either case leaves the
        // name null, so the number's text from uinText is shown instead.
        Store.Talk talkFindTalk = chatStore != null ? chatStore.findTalk(whom) : null;
        String strUinText = talkFindTalk != null ? TalkNameKt.displayName(talkFindTalk) : null;
        String str = strUinText == null ? TalkNameKt.uinText(whom) : strUinText;
        Intent intent = new Intent(duty, (Class<?>) MainActivity.class);
        intent.setAction("android.intent.action.VIEW");
        intent.putExtra("amika.whom", whom);
        intent.setFlags(603979776);
        // Each purpose adds its own offset to the request code, so a contact gets distinct
        // PendingIntents: for whom 7 the open action uses 4000007 and the hang-up broadcast
        // 2000007, and neither replaces the other.
        PendingIntent activity = PendingIntent.getActivity(duty, 4000000 + whom, intent, 201326592);
        Intent intent2 = new Intent(duty, (Class<?>) Answering.class);
        intent2.setAction("amika.hangup");
        intent2.putExtra("amika.whom", whom);
        PendingIntent broadcast = PendingIntent.getBroadcast(duty, 2000000 + whom, intent2, 201326592);
        V1.n_2 notificationBuilder = new V1.n_2(duty, "amika.ongoing");
        notificationBuilder.w.icon = 2131230863;
        notificationBuilder.e = V1.n_2.b(str);
        List labels = LocaleHelper.supportedLanguages;
        // The subtitle uses one string resource for incoming calls and another for outgoing ones,
        // localized through LocaleHelper.
        notificationBuilder.f = V1.n_2.b(LocaleHelper.getLocalizedString(duty, incoming ? 2131820731 : 2131820732));
        notificationBuilder.o = "call";
        notificationBuilder.c(2, true);
        notificationBuilder.g = activity;
        String strValueOf = String.valueOf(whom);
        V1.Q_2 person = new V1.Q_2();
        person.a = str;
        person.b = null;
        person.c = null;
        person.d = strValueOf;
        person.e = false;
        person.f = false;
        // The null check throws with the given message before the person and the hang-up intent
        // are handed to V1.s_2.
        Objects.requireNonNull(broadcast, "hangUpIntent is required");
        notificationBuilder.e(new V1.s_2(2, person, broadcast, null, null));
        Notification notificationA = notificationBuilder.a();
        n4.j_2.e(notificationA, "build(...)");
        return notificationA;
    }
}
