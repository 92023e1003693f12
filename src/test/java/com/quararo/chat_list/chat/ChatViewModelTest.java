package com.quararo.chat_list.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.wiring.ChannelsInteractor;
import app.wiring.ChatMessage;

import java.time.Duration;
import java.util.List;

import messages.SendMessageUseCase;
import order.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat's view model over the dispatch server's stand-in: a failed call is shown and the dialog is asked again. */
@RunWith(RobolectricTestRunner.class)
public class ChatViewModelTest {
    private final StandIn standIn = new StandIn();

    @After
    public void stop() {
        standIn.stop();
    }

    @Test
    public void aFailedCallIsShownAndTheDialogAskedAgain() {
        ChatViewModel viewModel = new ChatViewModel(new ChannelsInteractor(standIn.http), new SendMessageUseCase(standIn.http));
        viewModel.getErrors().observeForever(e -> { });
        viewModel.getMessages().observeForever(messages -> { });

        viewModel.start("-1");
        StandIn.awaitMain(() -> viewModel.getErrors().getValue() != null);

        // The order, and with it its dialog, comes after the first call.
        standIn.newOrder(true);
        standIn.call("dispatcher/chats", "{\"DialogId\": \"-1\", \"Text\": \"Call me when you arrive\"}");
        StandIn.awaitMain(Duration.ofSeconds(5), () -> viewModel.getMessages().getValue() != null);
        List<ChatMessage> messages = viewModel.getMessages().getValue();
        assertNotNull(messages);
        assertEquals("Call me when you arrive", messages.get(0).getText());
    }
}
