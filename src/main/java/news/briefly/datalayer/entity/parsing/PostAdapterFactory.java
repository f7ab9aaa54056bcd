/*
 * Gson type adapter factory that claims PostEntity and its subclasses and wraps, for each of them,
 * the adapter Gson would otherwise use. The wrapper hands every read and every write straight to
 * that delegate.
 */
package news.briefly.datalayer.entity.parsing;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import news.briefly.datalayer.entity.PostEntity;

public class PostAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

        Class<T> rawType = (Class<T>) type.getRawType();
        // Returning null tells Gson that this factory does not handle the type, so Gson goes on to
        // its other factories.
        if (!PostEntity.class.isAssignableFrom(rawType)) {
            return null;
        }

        // getDelegateAdapter skips this factory when it looks up the adapter, so the wrapper does
        // not end up calling itself in an endless loop.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        final com.google.gson.TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        // nullSafe reads and writes JSON null itself, so the wrapper's read and write only see
        // non-null values.
        return new PostTypeAdapter<>(delegate, elementAdapter, gson).nullSafe();

    }


    public static class PostTypeAdapter<T> extends TypeAdapter<T> {
        private final TypeAdapter<T> delegate;
        private final TypeAdapter<JsonElement> elementAdapter;
        private final Gson gson;


        public PostTypeAdapter(
                TypeAdapter<T> delegate, TypeAdapter<JsonElement> elementAdapter, Gson gson) {
            this.delegate = delegate;
            this.elementAdapter = elementAdapter;
            this.gson = gson;

        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            delegate.write(out, value);
        }

        @Override
        public T read(JsonReader in) throws IOException {
            return delegate.read(in);
        }
    }

}
