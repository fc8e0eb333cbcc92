/*
 * Reflects over DrawableRes's public fields, expects exactly 143, and checks each id against
 * Robolectric's resource table. The entry name must equal the field name, the type must be
 * drawable, and the drawable must load.
 */
package app.resources.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each DrawableRes id names its drawable in the packaged resource table. */
@RunWith(RobolectricTestRunner.class)
public class DrawableResTest {

    @Test
    public void everyFieldResolvesToTheDrawableOfItsName() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Field[] fields = DrawableRes.class.getFields();
        // Adding or removing a DrawableRes field means changing this count.
        assertEquals(143, fields.length);
        for (Field field : fields) {
            // getInt(null) reads a static field; an instance field would throw here.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertEquals("drawable", resources.getResourceTypeName(id));
            assertNotNull(field.getName(), resources.getDrawable(id, null));
        }
    }
}
