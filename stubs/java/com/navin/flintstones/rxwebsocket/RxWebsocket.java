// Stand-in for the RxWebsocket of the rxwebsocket library (not served by any registry): only what the app calls,
// on okhttp's WebSocket, which does the work.
package com.navin.flintstones.rxwebsocket;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.processors.ReplayProcessor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/** A websocket whose events (Open, Message, Closed) come as a Flowable. */
public class RxWebsocket {

    public interface Event {
    }

    public static class Open implements Event {
    }

    public static class Closed implements Event {
    }

    public static class Message implements Event {
        private final String data;

        Message(String data) {
            this.data = data;
        }

        public String data() {
            return data;
        }
    }

    private final OkHttpClient client;
    private final String url;
    private final WebSocketConverter.Factory converterFactory;
    private final ReplayProcessor<Event> events = ReplayProcessor.create();
    private WebSocket socket;

    private RxWebsocket(OkHttpClient client, String url, WebSocketConverter.Factory converterFactory) {
        this.client = client;
        this.url = url;
        this.converterFactory = converterFactory;
    }

    /** Opens the socket; succeeds with Open once the handshake is done. */
    public Single<Open> connect() {
        socket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                events.onNext(new Open());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                events.onNext(new Message(text));
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                events.onNext(new Message(bytes.utf8()));
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                events.onNext(new Closed());
                events.onComplete();
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                events.onError(t);
            }
        });
        return events.ofType(Open.class).firstOrError();
    }

    public Flowable<Event> eventStream() {
        return events;
    }

    /** Sends bytes as a binary frame, text as it is, anything else as its converter's text. */
    @SuppressWarnings("unchecked")
    public Single<Boolean> send(Object message) {
        return Single.fromCallable(() -> {
            if (socket == null) throw new IllegalStateException("not connected");
            if (message instanceof byte[]) return socket.send(ByteString.of((byte[]) message));
            if (message instanceof String) return socket.send((String) message);
            WebSocketConverter<Object, String> converter =
                    (WebSocketConverter<Object, String>) converterFactory.requestBodyConverter(message.getClass());
            return socket.send(converter.convert(message));
        });
    }

    public Single<Closed> disconnect(int code, String reason) {
        if (socket != null) socket.close(code, reason);
        return events.ofType(Closed.class).firstOrError();
    }

    public static class Builder {
        private WebSocketConverter.Factory converterFactory;

        public Builder addConverterFactory(WebSocketConverter.Factory factory) {
            this.converterFactory = factory;
            return this;
        }

        public RxWebsocket build(OkHttpClient client, String url) {
            return new RxWebsocket(client, url, converterFactory);
        }
    }
}
