/*
 * Robolectric tests that load the application in a simulated Android runtime. They check the
 * manifest's label, icon, banner, theme and Play services metadata, check that each generated
 * resource id maps back to its type and name, and check that ad attributes resolve through their
 * styleable array.
 */
package com.white.desert.offroad.racing.game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loadsTheApp() throws Exception {
        var info = app.getPackageManager().getApplicationInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_META_DATA);
        assertEquals("Program", info.loadLabel(app.getPackageManager()));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        var res = app.getResources();
        for (var type : R.class.getClasses()) {
            // Styleable members are attribute arrays and index constants, not resource ids, so
            // looking them up as resources would fail.
            if (type == R.styleable.class) continue;
            for (var field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Resource names may contain dots, but field names use underscores, so a resource
                // named "a.b" is generated as field a_b.
                assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void readsAnAdViewsAttributes() {
        // The attribute set stands in for inflated layout XML, and the returned values are read by
        // their AdsAttrs positions.
        var values = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(),
                R.styleable.AdsAttrs);
        assertEquals("BANNER", values.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", values.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
