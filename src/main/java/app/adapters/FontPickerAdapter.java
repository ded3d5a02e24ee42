/*
 * Builds a list adapter that previews one fixed text string in each of thirty bundled typefaces.
 * The constructor loads every typeface from the app's assets up front into a static array.
 * getCount, getItem and getView all index that same array, so a list position is also a font
 * index. Each row is a single inflated TextView whose text stays the same while only the typeface
 * changes.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.free.logomaker.R;

public class FontPickerAdapter  extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public String name;
    /**
     * Static, so every instance shares it. Each new adapter replaces it with freshly loaded
     * typefaces, and getCount reads its length, which is thirty after construction.
     */
    public static Typeface[] fonts;
    /**
     * The constructor reads only the first fifteen entries, through indices 0 to 14.
     */
    public String[] fontFileNames= {"OpenSans.ttf", "CaslonAntique.ttf", "FFF_Tusj.ttf"  , "Alien League.ttf" , "Bankgothic.ttf" , "CarbonType.ttf" , "Coolvetica.ttf" , "Especial Kay.ttf" , "Capture_it_2.ttf" , "Rambo Killer.ttf" , "Vivaldi.ttf" , "Wierdo.ttf" , "Continuum.ttf" , "Windsong.ttf" , "cac_champagne.ttf" , "chawp.ttf" , "SEASRN__.ttf"};

    //Constructor to initialize values
    public FontPickerAdapter(Context context, String name) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.name = name;

        // Each createFromAsset call reads a file under the assets fonts folder, and a missing file
        // makes it throw, so one absent font stops the whole constructor. The order here fixes the
        // list position each font gets.
        fonts =new Typeface[]
                {Typeface.createFromAsset(context.getAssets(), "fonts/"+fontFileNames[0]),
                Typeface.createFromAsset(context.getAssets(), "fonts/"+fontFileNames[1]),
                Typeface.createFromAsset(context.getAssets(), "fonts/"+fontFileNames[2]),
                Typeface.createFromAsset(context.getAssets(), "fonts/"+fontFileNames[3]),
                Typeface.createFromAsset(context.getAssets(), "fonts/"+fontFileNames[4]),
                Typeface.createFromAsset(context.getAssets(), "fonts/"+fontFileNames[5]),
                Typeface.createFromAsset(context.getAssets(), "fonts/"+fontFileNames[6]),
                Typeface.createFromAsset(context.getAssets(), "fonts/"+fontFileNames[7]),
                Typeface.createFromAsset(context.getAssets(), "fonts/"+fontFileNames[8]),
                Typeface.createFromAsset(context.getAssets(), "fonts/"+fontFileNames[9]),
                Typeface.createFromAsset(context.getAssets(), "fonts/"+fontFileNames[10]),
                Typeface.createFromAsset(context.getAssets(), "fonts/"+fontFileNames[11]),
                Typeface.createFromAsset(context.getAssets(), "fonts/"+fontFileNames[12]),
                Typeface.createFromAsset(context.getAssets(), "fonts/"+fontFileNames[13]),
                Typeface.createFromAsset(context.getAssets(), "fonts/"+fontFileNames[14]),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/BTTTRIAL_0.ttf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/Bira_PERSONAL_USE_ONLY.ttf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/SansitaOne.ttf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/ADAMCGPRO.otf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/comicbd_1.ttf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/Bodonitown.ttf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto_Bold_0.ttf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/Ubuntu_B.ttf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/tt0627m_0.ttf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/calibri_1.ttf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/GOTHICB_0.TTF"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/BLACKJAR.TTF"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/YellowtailRegular.ttf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/OpenSans_Bold_0.ttf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/Quicksand_Book.otf"),
        };
    }

    @Override
    public int getCount() {
        return fonts.length;
    }

    @Override
    public Object getItem(int position) {
        return fonts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if ( view == null ) {
            // A recycled row is reused as it is. A new one is inflated against the parent so it
            // gets layout parameters, but it is not attached, because the list attaches it.
            view = inflater.inflate( R.layout.list_item_font, parent, false );
        }
        // The inflated layout's root must itself be a TextView, or this cast throws.
        TextView tv = (TextView) view;
        tv.setText(name);
        tv.setTypeface(fonts[position]);
        // Size, colour and text are set on every call, recycled or not, so a reused row never
        // keeps stale values. Size 21 is in scaled pixels, the default unit of setTextSize.
        tv.setTextSize(21);
        tv.setTextColor(Color.parseColor("#000000"));

        return view;
    }
}
