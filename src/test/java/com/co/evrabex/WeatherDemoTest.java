/*
 * Runs the main2 demo screen. The button loads Beijing weather, and a second press shows the same
 * text with still only one server hit, so that text came from the cache. MainModel is then called
 * directly for another city; passing false sends a second request, making two hits. button2 writes
 * the same message into both text views.
 */
package com.co.evrabex;

import android.widget.TextView;

import com.co.evrabex.bean.WeatherInfo;
import com.co.evrabex.module.main2.MainActivity;
import com.co.evrabex.module.main2.MainModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;



import static org.junit.Assert.assertEquals;

/** The main2 demo screen (job 16): weather through presenter, model and cache; OtherFragment's message. */
@RunWith(RobolectricTestRunner.class)
public class WeatherDemoTest extends AppTestSupport {

    private static final String BEIJING = "北京 18 西北风 3级 17:05";

    @Test
    public void buttonLoadsWeatherAndSecondLoadComesFromCache() {
        MainActivity demo = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView weather = demo.findViewById(R.id.textView);
        click(demo, R.id.button);
        waitFor(() -> weather.getText().toString().equals(BEIJING));
        // Cleared so that the second wait passes only once the text has been set again.
        weather.setText("");
        click(demo, R.id.button);
        waitFor(() -> weather.getText().toString().equals(BEIJING));
        assertEquals(1, server.hits("adat/sk/101010100.html"));

        MainModel model = new MainModel();
        await(model.loadWeatherData("101020100"));
        // With false, the request is sent to the server again.
        WeatherInfo fresh = await(model.loadWeatherData("101020100", false));
        assertEquals("上海", fresh.getWeatherinfo().getCity());
        assertEquals(2, server.hits("adat/sk/101020100.html"));
    }

    @Test
    public void otherFragmentMessageShowsInBothViews() {
        MainActivity demo = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(demo, R.id.button2);
        assertEquals("来自OtherFragment的消息", ((TextView) demo.findViewById(R.id.textView2)).getText().toString());
        assertEquals("来自OtherFragment的消息", ((TextView) demo.findViewById(R.id.textView3)).getText().toString());
    }
}
