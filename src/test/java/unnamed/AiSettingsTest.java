package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J27: saved connector settings are stored, and read back as a restarted app reads them. */
@RunWith(RobolectricTestRunner.class)
public class AiSettingsTest {
    @Test
    public void savedSettingsSurviveRestart() throws Exception {
        CarrierAccountViewModel vm = new CarrierAccountViewModel();
        AiConfig config = new AiConfig(true, "http://localhost:8080/v1/chat/completions", "key", "stand-in", 45);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ConfigTask(vm, config, null, 0));
        AiConfig restored = DefaultSettingsStore.INSTANCE.c();
        assertEquals("http://localhost:8080/v1/chat/completions", restored.endpointUrl);
        assertEquals("stand-in", restored.modelName);
        assertEquals(45, restored.timeoutSeconds);
        assertSame(config, vm.aiConfig);
    }
}
