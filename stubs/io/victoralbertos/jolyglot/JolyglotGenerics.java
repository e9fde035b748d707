// Stand-in for io.victoralbertos.jolyglot.JolyglotGenerics (Jolyglot, not served): JSON both ways.
package io.victoralbertos.jolyglot;

import java.lang.reflect.Type;

public interface JolyglotGenerics {

    String toJson(Object src);

    <T> T fromJson(String json, Type typeOfT);
}
