/*
 * Lets the user pick a page count from 4 to 100 with a spinner or a seek bar, and shows the page
 * order from CalculatedPages when the button is pressed. The spinner position and the seek bar
 * progress share one index. Each listener copies that index to the other widget and stores index +
 * MIN in _numberPages. The check box only sets _4flag, which is read at click time together with
 * _numberPages.
 */
package dk.welriza.android.calculatePages;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;

public class CalculatePages extends Activity
{
	Spinner _spinner;
    private SeekBar _seekbar;
    private CheckBox _four;
    private EditText _output;
    private Button _generate;
    private boolean _4flag = false;
    /**
     * Kept in step with the shared index by both listeners and read only by the generate button.
     */
    private int _numberPages = MIN;
    private static final int MAX = 100;
    private static final int MIN = 4;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        _spinner = findViewById(R.id.Spinner01);
        _seekbar = findViewById(R.id.SeekBar01);
        _output = findViewById(R.id.EditTextOutput);
        _four = findViewById(R.id.CheckBoxInGroupOfFour);
        _generate = findViewById(R.id.ButtonGeneratePages);


        //setup range of MIN to MAX; progress is the offset from MIN
        _seekbar.setMax(MAX - MIN);

        //initial value
        _seekbar.setProgress(MIN);



        //set up spinner
        String[] _np = new String[ (MAX- MIN +1 ) ];
        // Entry i-MIN holds the text of i, so spinner position 0 is 4 pages and position 96 is
        // 100, matching the seek bar progress range.
        for ( int i=MIN; i < MAX+1; ++i )
        	_np[i-MIN] = Integer.toString( i);

        
        ArrayAdapter<String> _aa = new ArrayAdapter<String> (this, android.R.layout.simple_spinner_dropdown_item, _np);
        _spinner.setAdapter( _aa);




        //set up spinner handle method
        //set seek bar number SeekBar01
        _spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
        	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        	{
        		int index = _spinner.getSelectedItemPosition();
        		_seekbar.setProgress( index);        	        				
        		// Position 6, for example, gives 6 + 4 = 10 pages.
        		_numberPages  =  index + MIN;
        	}
        	public void onNothingSelected(AdapterView<?> parent)
        	{}
        });


        //setup seek bar
        _seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            public void onProgressChanged (SeekBar seekBar, int progress, boolean fromUser)
            {
            	int index = _seekbar.getProgress();
            	if ( index > MAX)
            		index = MAX;
            	// Mirrors the change onto the spinner so both controls show the same count.
            	_spinner.setSelection(index);
            	_numberPages  =  index + MIN;
            }
            public void onStartTrackingTouch(SeekBar seekBar)
            {}
            public void onStopTrackingTouch(SeekBar seekBar)
            {} 
      });
        
        
        _four.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
        	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
        	{
        		if ( isChecked )
        			_4flag = true;
        		else
        			_4flag = false;
        	}
        });
        
        
        //event handle buttons and event end check box
        _generate.setOnClickListener( new Button.OnClickListener()
        {
        	public void onClick(View v)
        	{
        		// Only the generate button registers this listener, so its case is the one that
        		// runs.
        		switch ( v.getId() )
        		{
				case R.id.ButtonGeneratePages:
					//debug code number pages generate button
					// This text is overwritten by the result straight after.
					_output.setText("numberPages == " +_numberPages);
					// CalculatedPages rounds the count up to a multiple of four, so 10 becomes 12
					// and the output begins 12, 1, 11, 2; with _4flag each group of four numbers
					// goes on its own line.
					CalculatedPages p = new CalculatedPages( _numberPages, _4flag );
					_output.setText(p.work());
        			break;
        		}  
        	}     
        });
    }
}
