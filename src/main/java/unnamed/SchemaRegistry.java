/*
 * Keeps one message schema per class in a process-wide registry reached through INSTANCE. Missing
 * schemas are built by the reflective factory and cached in a concurrent map.
 */
package unnamed;

import com.google.android.gms.internal.firebase_ml.zzxl;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {

  public static final SchemaRegistry INSTANCE = new SchemaRegistry();
  public final ConcurrentMap<Class<?>, MessageSchema<?>> schemaCache =
      new ConcurrentHashMap<>();
  public final SchemaFactory schemaFactory = new ReflectiveSchemaFactory();

  public static SchemaRegistry getInstance() {
    return INSTANCE;
  }

  public final <T> MessageSchema<T> getSchema(T message) {
    // Uses the runtime class, so a subclass instance gets the subclass's schema; message must be
    // non-null.
    return getSchemaForClass((Class<T>) message.getClass());
  }

  public final <T> MessageSchema<T> getSchemaForClass(Class<T> messageType) {
    zzxl.b(messageType, "messageType");
    MessageSchema<?> result = schemaCache.get(messageType);
    if (result == null) {
      MessageSchema<?> newSchema = schemaFactory.createSchema(messageType);
      zzxl.b(messageType, "messageType");
      zzxl.b(newSchema, "schema");
      // Racing threads may each build a schema, but putIfAbsent keeps the first one stored and
      // every caller returns that instance.
      MessageSchema<?> oldSchema = schemaCache.putIfAbsent(messageType, newSchema);
      result = oldSchema != null ? oldSchema : newSchema;
    }
    return (MessageSchema<T>) result;
  }
}
