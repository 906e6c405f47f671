/*
 * Robolectric tests that walk the generated R class by reflection and check that each resource id
 * maps back to its own name, that every layout, drawable and raw resource can be loaded, and that
 * the app label matches the app_name string.
 */
package com.bm.fxj01.yy3733;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;
import android.view.LayoutInflater;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  @Test
  public void everyIdNamesItsResource() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field f : type.getFields()) {
        // Style names use dots where their R fields use underscores, so a field named Theme_App
        // must resolve to style/Theme.App.
        String name = type.getSimpleName().equals("style") ? f.getName().replace('_', '.') : f.getName();
        // Fields are static, so getInt(null) reads the id without an instance.
        assertEquals("com.bm.fxj01.yy3733:" + type.getSimpleName() + "/" + name, res.getResourceName(f.getInt(null)));
      }
    }
  }

  @Test
  public void resourcesAreUsable() throws Exception {
    for (Field f : R.layout.class.getFields()) {
      assertNotNull(LayoutInflater.from(app).inflate(f.getInt(null), null));
    }
    for (Field f : R.drawable.class.getFields()) {
      assertNotNull(app.getDrawable(f.getInt(null)));
    }
    for (Field f : R.raw.class.getFields()) {
      try (InputStream in = res.openRawResource(f.getInt(null))) {
        // read returns -1 only at end of stream, so an empty raw file fails this check.
        assertNotEquals(-1, in.read());
      }
    }
    assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
  }
}
