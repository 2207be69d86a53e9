/*
 * Robolectric tests that launch the page-ordering screen, drive its spinner, seek bar, checkbox
 * and button, and check the text it writes to the output field, plus direct checks of
 * CalculatedPages.work(); each test gets a fresh activity from launch().
 */
package dk.welriza.android.calculatePages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalculatePagesTest
{
    /**
     * Widget handles are refreshed before every test, so no state carries between tests.
     */
    private Spinner spinner;
    private SeekBar seekbar;
    private EditText output;
    private CheckBox four;
    private Button generate;

    // Starts the app as the launcher does, from the manifest's launcher entry.
    @Before
    public void launch()
    {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("dk.welriza.android.calculatePages");
        CalculatePages activity = Robolectric.buildActivity(CalculatePages.class, intent).setup().get();
        // Runs work posted to the main looper during setup so widget state is settled before the
        // views are read.
        idle();
        spinner = (Spinner) activity.findViewById(R.id.Spinner01);
        seekbar = (SeekBar) activity.findViewById(R.id.SeekBar01);
        output = (EditText) activity.findViewById(R.id.EditTextOutput);
        four = (CheckBox) activity.findViewById(R.id.CheckBoxInGroupOfFour);
        generate = (Button) activity.findViewById(R.id.ButtonGeneratePages);
    }

    /**
     * Robolectric queues main-thread messages instead of running them at once; tests call this
     * after moving the spinner or seek bar so queued callbacks have run before asserting.
     */
    private static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String tapGenerate()
    {
        generate.performClick();
        return output.getText().toString();
    }

    @Test
    public void screenOpensWithFourToHundredPages()
    {
        assertEquals("Generate", generate.getText().toString());
        assertEquals("In groups of four", four.getText().toString());
        // Items run from "4" to "100", one per count, which gives 97 entries.
        assertEquals(97, spinner.getCount());
        assertEquals("4", spinner.getItemAtPosition(0));
        assertEquals("100", spinner.getItemAtPosition(96));
        assertEquals("4", spinner.getSelectedItem());
        assertEquals(0, seekbar.getProgress());
        // With the default four pages the order pairs last with first: 4, 1, then 3, 2.
        assertEquals("4, 1, 3, 2", tapGenerate());
    }

    @Test
    public void spinnerAndSeekBarKeepInStep()
    {
        // Position 20 is "24"; the seek bar should follow to the same index.
        spinner.setSelection(20);
        idle();
        assertEquals(20, seekbar.getProgress());
        seekbar.setProgress(96);
        idle();
        assertEquals("100", spinner.getSelectedItem());
        assertEquals("100", tapGenerate().split(", ")[0]);
    }

    @Test
    public void generateRoundsUpToWholeSheets()
    {
        // Position 3 is "7"; seven pages round up to eight, so the result lists eight pages.
        spinner.setSelection(3);
        idle();
        assertEquals("8, 1, 7, 2, 6, 3, 5, 4", tapGenerate());
    }

    @Test
    public void inGroupsOfFourPutsFourPagesToALine()
    {
        // Progress 8 selects "12", so twelve pages split into three lines of four.
        seekbar.setProgress(8);
        four.performClick();
        assertEquals("12, 1, 11, 2\n10, 3, 9, 4\n8, 5, 7, 6", tapGenerate());
        four.performClick();
        assertEquals("12, 1, 11, 2, 10, 3, 9, 4, 8, 5, 7, 6", tapGenerate());
    }

    @Test
    public void countsRoundUpToAMultipleOfFour()
    {
        // False matches the unticked checkbox: one comma-separated line, and 5, 6 and 8 all give
        // eight pages.
        assertEquals("8, 1, 7, 2, 6, 3, 5, 4", new CalculatedPages(5, false).work());
        assertEquals("8, 1, 7, 2, 6, 3, 5, 4", new CalculatedPages(6, false).work());
        assertEquals("8, 1, 7, 2, 6, 3, 5, 4", new CalculatedPages(8, false).work());
    }
}
