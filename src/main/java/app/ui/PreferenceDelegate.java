/*
 * Backs a delegated property with the SharedPreferences of the given AppPreferences, keyed by the
 * property's name, choosing the put method from the value's runtime type.
 */
package app.ui;

import android.content.SharedPreferences;

import com.dalletor.app.utils.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

/**
 * Property delegate that reads and writes values in the shared preferences of [AppPreferences]
 */
@SuppressWarnings({"unused", "unchecked"})
public final class PreferenceDelegate<T> {
  public T getValue(AppPreferences thisRef, KProperty<?> property) {
    Intrinsics.checkNotNullParameter(thisRef, "thisRef");
    Intrinsics.checkNotNullParameter(property, "property");
    // Reads through getAll(), so a missing key yields null, and a stored value of another type
    // fails only where the caller uses it as T.
    return (T) thisRef.getPrefs().getAll().get(property.getName());
  }

  public void setValue(AppPreferences thisRef, KProperty<?> property, T value) {
    Intrinsics.checkNotNullParameter(thisRef, "thisRef");
    Intrinsics.checkNotNullParameter(property, "property");

    SharedPreferences.Editor editor = thisRef.getPrefs().edit();
    SharedPreferences.Editor result;

    if (value instanceof Boolean) {
      result = editor.putBoolean(property.getName(), (Boolean) value);
    } else if (value instanceof Float) {
      result = editor.putFloat(property.getName(), (Float) (value));
    } else if (value instanceof Integer) {
      result = editor.putInt(property.getName(), (Integer) (value));
    } else if (value instanceof Long) {
      result = editor.putLong(property.getName(), (Long) (value));
    } else if (value instanceof String) {
      result = editor.putString(property.getName(), (String) value);
    } else {
      // Other types are stored as their toString() text, so a Double 1.5 is read back as the
      // String "1.5"; null goes to putString, which removes the key.
      result = editor.putString(property.getName(), (value == null) ? null : (value.toString()));
    }

    result.apply();
  }
}
