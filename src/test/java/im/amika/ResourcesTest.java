package im.amika;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appNameComesFromTheResourcePackage() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Amika", context.getString(R.string.app_name));
    }
}
