package dk.welriza.android.calculatePages;

import java.util.Vector;

class CalculatedPages
{
	/**
	 * A printed booklet needs whole sheets of four pages.
	 */
	private	int			as;						//number of pages, rounded up to a multiple of four
	private Vector<Integer>	pages = new Vector<Integer>();
	private String		output = new String();
	private	boolean		formatFourAtATime;

	//default ctor
	public CalculatedPages()
	{
		formatFourAtATime = false;
	}
	
	//ctor
	public CalculatedPages(int _as, boolean _formatFourAtATime)
	{
		SetVars(_as, _formatFourAtATime);
	}
	
	public String GetOutput()
	{
		return output;
	}
	
	public boolean GetFormatFourAtATime()
	{
		return formatFourAtATime;
	}
	
	public void SetFormatFourAtATime(boolean _b)
	{
		formatFourAtATime = _b;
	}
	
	//since already have ctor
	public void SetVars(int _as, boolean _formatFourAtATime)
	{
		// Rounds up to the next multiple of four: 5, 6 or 7 all become 8, t being the pages to
		// add. A negative input with a non-zero remainder reaches default and leaves as at its
		// prior value.
		if ( (_as % 4) != 0)
		{
			int[] t = new int[4];
			t[1] = 3;
			t[2] = 2;
			t[3] = 1;
			
			switch ( _as % 4)
			{
				case 1:
					as = _as + t[1];
					break;
				case 2:
					as = _as + t[2];
					break;
				case 3:
					as = _as + t[3];
					break;
				default:
					System.out.println("Failure with ctor CalculatedPages switch-case");		
			}			
		}
		else
			as = _as;	//+ 0 is _as
		
		formatFourAtATime = _formatFourAtATime;
	}	
	
	//public method for start the calulating of pages
	public String work()
	{
		FillVector();
		FillInCommas();
		output = EraseFromEnd(output, 2); //get rid of end comma and space
		return output;
	}
	
	//pairs pages from the back and the front
	public void FillVector()
	{
		// Each pass adds one back page and one front page. For 8 pages the vector holds 8, 1, 7,
		// 2, 6, 3, 5, 4.
		for ( int i=1; i < (as/2)+1; ++i )
		{
			pages.add( as-i+1 );	//counts down from the last page
			// This simplifies to i.
			pages.add( as-(as-i) );	//counts up from the first page
		}
	}
	
	// leaves a trailing comma and space, removed by "EraseFromEnd()" in work()
	public void FillInCommas()
	{
		int t=0;
		for( int i=0; i < pages.size(); ++i )
		{
			//add a newline every four items
			if ( formatFourAtATime && (t % 4) == 0 && i != 0 )
			{
				output = EraseFromEnd(output, 2);	//erase comma and space
				output += "\n";
			}

			++t;
			output += pages.elementAt(i).toString();
			output += ", ";							//don't forget the added space looks good
		}
		return;
	}
	
	public String EraseFromEnd(String s, int count)
	{
		return (output.substring(0, (output.length()-count)) + output.substring(output.length()));		
	}

}
