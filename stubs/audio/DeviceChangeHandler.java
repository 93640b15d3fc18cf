// Stands in for kotlin.jvm.functions.Function1 where it is named audio.DeviceChangeHandler.
package audio;

public interface DeviceChangeHandler extends kotlin.jvm.functions.Function1<Object, Object> {
}
