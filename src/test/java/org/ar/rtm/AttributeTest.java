/*
 * Checks that attributes written by one logged-in client are what a second client reads, for user
 * and channel attributes, and that a user who is not logged in has none to read. Each write waits
 * on its Result before the next read, so the read sees that write. Two helpers turn a read into
 * one bracketed string, so a whole expected state fits in one assertEquals.
 */
package org.ar.rtm;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.ar.rtm.Recorder.Result;
import org.ar.rtm.jni.ATTRIBUTE_OPERATION_ERR;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * User and channel attributes, written by one client and read by another.
 */
@RunWith(RobolectricTestRunner.class)
public class AttributeTest {

    /**
     * Reads all attributes when keys is null, and only the named ones otherwise. It renders them
     * with List.toString, e.g. mood=calm and city=Oslo become "[mood=calm, city=Oslo]". The order
     * is the order the read returns, and the assertions rely on it.
     */
    private static String userAttributes(RtmClient reader, String userId, List<String> keys) throws Exception {
        Result<List<RtmAttribute>> read = new Result<>();
        if (keys == null) {
            reader.getUserAttributes(userId, read);
        } else {
            reader.getUserAttributesByKeys(userId, keys, read);
        }
        List<String> pairs = new ArrayList<>();
        for (RtmAttribute attribute : read.ok()) {
            pairs.add(attribute.getKey() + "=" + attribute.getValue());
        }
        return pairs.toString();
    }

    /**
     * Works like userAttributes, but each entry also names the last writer, as "topic=news by
     * <writerId>".
     */
    private static String channelAttributes(RtmClient reader, String channelId, List<String> keys) throws Exception {
        Result<List<RtmChannelAttribute>> read = new Result<>();
        if (keys == null) {
            reader.getChannelAttributes(channelId, read);
        } else {
            reader.getChannelAttributesByKeys(channelId, keys, read);
        }
        List<String> pairs = new ArrayList<>();
        for (RtmChannelAttribute attribute : read.ok()) {
            pairs.add(attribute.getKey() + "=" + attribute.getValue() + " by " + attribute.getLastUpdateUserId());
        }
        return pairs.toString();
    }

    @Test
    public void userAttributeWritesAreReadByOthers() throws Exception {
        String userId = Recorder.id("writer");
        RtmClient writer = Recorder.loggedIn(new Recorder(), userId);
        RtmClient reader = Recorder.loggedIn(new Recorder(), Recorder.id("reader"));

        Result<Void> set = new Result<>();
        writer.setLocalUserAttributes(Arrays.asList(new RtmAttribute("mood", "calm"), new RtmAttribute("city", "Oslo")), set);
        set.ok();
        assertEquals("[mood=calm, city=Oslo]", userAttributes(reader, userId, null));

        Result<Void> update = new Result<>();
        writer.addOrUpdateLocalUserAttributes(Arrays.asList(new RtmAttribute("mood", "glad"), new RtmAttribute("pet", "cat")), update);
        update.ok();
        // The read by keys gives mood with its updated value and the new key pet.
        assertEquals("[mood=glad, pet=cat]", userAttributes(reader, userId, Arrays.asList("mood", "pet")));

        Result<Void> delete = new Result<>();
        writer.deleteLocalUserAttributesByKeys(Collections.singletonList("mood"), delete);
        delete.ok();
        // After mood is deleted, the full read holds city from the first set and pet from the
        // update, so addOrUpdate kept the key it did not name.
        assertEquals("[city=Oslo, pet=cat]", userAttributes(reader, userId, null));

        Result<Void> clear = new Result<>();
        writer.clearLocalUserAttributes(clear);
        clear.ok();
        assertEquals("[]", userAttributes(reader, userId, null));
    }

    @Test
    public void theAttributesOfAUserWhoIsNotLoggedInAreNotFound() throws Exception {
        RtmClient reader = Recorder.loggedIn(new Recorder(), Recorder.id("reader"));
        Result<List<RtmAttribute>> read = new Result<>();
        reader.getUserAttributes(Recorder.id("absent"), read);
        // Reading the attributes of an id that never logged in fails with the user-not-found code
        // instead of giving an empty list.
        read.fails(ATTRIBUTE_OPERATION_ERR.ATTRIBUTE_OPERATION_ERR_USER_NOT_FOUND);
    }

    @Test
    public void channelAttributeWritesCarryTheWriterAndNotifyMembers() throws Exception {
        String channelId = Recorder.id("room");
        String writerId = Recorder.id("writer");
        RtmClient writer = Recorder.loggedIn(new Recorder(), writerId);
        RtmClient reader = Recorder.loggedIn(new Recorder(), Recorder.id("reader"));
        Recorder memberEvents = new Recorder();
        Result<Void> join = new Result<>();
        // The reader joins, and the join finishes before any write, so it is a member when the
        // notifying update is sent.
        reader.createChannel(channelId, memberEvents).join(join);
        join.ok();
        // Options from the no-argument constructor go to the writes whose events this test does
        // not await. Only the update passes new ChannelAttributeOptions(true) and awaits a member
        // event.
        ChannelAttributeOptions quiet = new ChannelAttributeOptions();

        Result<Void> set = new Result<>();
        writer.setChannelAttributes(channelId, Arrays.asList(new RtmChannelAttribute("topic", "news"), new RtmChannelAttribute("lang", "en")), quiet, set);
        set.ok();
        assertEquals("[topic=news by " + writerId + ", lang=en by " + writerId + "]", channelAttributes(reader, channelId, null));

        Result<Void> update = new Result<>();
        writer.addOrUpdateChannelAttributes(channelId, Collections.singletonList(new RtmChannelAttribute("topic", "sport")), new ChannelAttributeOptions(true), update);
        update.ok();
        // The member event lists every attribute of the channel after the update, not only the
        // changed key topic.
        memberEvents.await("attributes topic=sport lang=en");
        assertEquals("[topic=sport by " + writerId + "]", channelAttributes(reader, channelId, Collections.singletonList("topic")));

        Result<Void> delete = new Result<>();
        writer.deleteChannelAttributesByKeys(channelId, Collections.singletonList("topic"), quiet, delete);
        delete.ok();
        assertEquals("[lang=en by " + writerId + "]", channelAttributes(reader, channelId, null));

        Result<Void> clear = new Result<>();
        writer.clearChannelAttributes(channelId, quiet, clear);
        clear.ok();
        assertEquals("[]", channelAttributes(reader, channelId, null));
    }
}
