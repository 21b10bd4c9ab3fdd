// Stand-in for the WebSocketConverter of the rxwebsocket library (not served by any registry): only what the app calls.
package com.navin.flintstones.rxwebsocket;

import java.lang.reflect.Type;

/** Converts a value the app sends into the text that goes on the socket. */
public interface WebSocketConverter<F, T> {
    T convert(F value) throws Exception;

    abstract class Factory {
        public WebSocketConverter<?, String> requestBodyConverter(Type type) {
            return null;
        }
    }
}
