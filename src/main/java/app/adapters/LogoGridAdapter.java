/*
 * Feeds a grid in which each cell shows one logo image with the same business name and tagline,
 * each cell styled differently. The constructor stores the name, tagline and image ids and loads
 * two static typeface arrays. getView then uses the cell position as one index into four parallel
 * tables (title font, title colour, tagline font and tagline colour) and into the image array. The
 * image array sets the cell count, so its length must not exceed the eighteen entries each table
 * holds.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.free.logomaker.R;

public class LogoGridAdapter extends BaseAdapter {

    public Context context;
    public Integer[] images;
    public String name;
    public  String tagline;
    /**
     * Static and reassigned by every constructor call, so all instances share whichever set was
     * loaded last.
     */
    public static Typeface[] titleFonts;
    public static Typeface[] taglineFonts;
    /**
     * Both colour tables hold eighteen strings, and Color.parseColor accepts either #RRGGBB or
     * #AARRGGBB form. For example, entry 14, #FFF14E1C, is colour F14E1C with alpha FF, fully
     * opaque.
     */
    public static String[] titleColors={"#76A80E" , "#7FBD00" , "#76A80E" , "#42C4E1" , "#42C4E1" , "#42C4E1" , "#EE4815", "#3A993F" , "#2AB8D5" , "#E41C26" , "#F3A244" , "#EC1C24" , "#D40000" , "#0AAACB" ,"#FFF14E1C", "#FFC70000", "#FF76A80E", "#FF7FBD00" };
    public static String[] taglineColors={"#FF346B00" , "#FF346B00" , "#FF346B00" , "#FF034B6B" , "#FF034B6B" , "#FF034B6B" , "#FF931150" , "#FF346B00" , "#116b93" , "#FF4BC3F9" , "#FFFF4400" , "#FF023C56" , "#000000" , "#116b93" , "#76A80E" , "#7FBD00" , "#76A80E" , "#7FBD00"};




    //Constructor
    public LogoGridAdapter(Context c, String name, String tagline, Integer[] images){
        context= c;
        this.name = name;
        this.tagline = tagline;
        this.images = images;

       // Entry i of this array goes with entry i of titleColors and of the image array, so
       // reordering one table changes the pairing for that cell. Some files repeat, and each
       // repeat is loaded again as a separate Typeface.
       this.titleFonts = new Typeface[]{
                Typeface.createFromAsset(context.getAssets(), "fonts/BTTTRIAL_0.ttf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/ADAMCGPRO.otf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/Bira_PERSONAL_USE_ONLY.ttf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/SansitaOne.ttf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/ADAMCGPRO.otf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/comicbd_1.ttf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/Bodonitown.ttf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto_Bold_0.ttf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/Ubuntu_B.ttf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/SansitaOne.ttf"),
                Typeface.createFromAsset(this.context.getAssets(), "fonts/SansitaOne.ttf"),
               Typeface.createFromAsset(this.context.getAssets(), "fonts/tt0627m_0.ttf"),
               Typeface.createFromAsset(this.context.getAssets(), "fonts/calibri_1.ttf"),
               Typeface.createFromAsset(this.context.getAssets(), "fonts/GOTHICB_0.TTF"),
               Typeface.createFromAsset(this.context.getAssets(), "fonts/BLACKJAR.TTF"),
               Typeface.createFromAsset(this.context.getAssets(), "fonts/YellowtailRegular.ttf"),
               Typeface.createFromAsset(this.context.getAssets(), "fonts/OpenSans_Bold_0.ttf"),
               Typeface.createFromAsset(this.context.getAssets(), "fonts/Quicksand_Book.otf")
        };

        // Eighteen tagline fonts, one per cell position, drawn from just two asset files.
        this.taglineFonts =new Typeface[]
                {
                        Typeface.createFromAsset(this.context.getAssets(), "fonts/OpenSans_Regular_0.ttf"),
                        Typeface.createFromAsset(this.context.getAssets(), "fonts/OpenSans_Regular_0.ttf"),
                        Typeface.createFromAsset(this.context.getAssets(), "fonts/OpenSans_Regular_0.ttf"),
                        Typeface.createFromAsset(this.context.getAssets(), "fonts/OpenSans_Regular_0.ttf"),
                        Typeface.createFromAsset(this.context.getAssets(), "fonts/OpenSans_Regular_0.ttf"),
                        Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto_Regular.ttf"),
                        Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto_Regular.ttf"),
                        Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto_Regular.ttf"),
                        Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto_Regular.ttf"),
                        Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto_Regular.ttf"),
                        Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto_Regular.ttf"),
                        Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto_Regular.ttf"),
                        Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto_Regular.ttf"),
                        Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto_Regular.ttf"),
                        Typeface.createFromAsset(this.context.getAssets(), "fonts/OpenSans_Regular_0.ttf"),
                        Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto_Regular.ttf"),
                        Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto_Regular.ttf"),
                        Typeface.createFromAsset(this.context.getAssets(), "fonts/Roboto_Regular.ttf")
                };

    }

    @Override
    public int getCount() {
        // The cell count comes from images, not from the style tables, so a position of 18 or more
        // would index past the end of those tables in getView.
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View gridView = convertView;

        if(convertView==null)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent, so the returned view is new and unattached. A recycled
            // convertView skips this step and keeps its earlier children.
            gridView =inflater.inflate(R.layout.grid_item, null);
        }

        // The child views are looked up on every call, recycled or not, and every property below
        // is reset, so a reused cell shows only the current position's style.
        ImageView logo = gridView.findViewById(R.id.ivLogo);
        TextView nameTV = gridView.findViewById(R.id.tvName);
        TextView taglineTV = gridView.findViewById(R.id.tvTagLine);

        // name TEXT PROPERTIES
        nameTV.setText(this.name);
        nameTV.setTypeface(titleFonts[position]);
        nameTV.setTextSize(15);
        // Example: position 3 takes titleColors[3] #42C4E1 with the SansitaOne title font, and
        // taglineColors[3] #FF034B6B with OpenSans Regular.
        nameTV.setTextColor(Color.parseColor(titleColors[position]));

        //taglineTV PROPERTIES
        taglineTV.setText(tagline);
        taglineTV.setTypeface(taglineFonts[position]);
        taglineTV.setTextSize(10);
        taglineTV.setTextColor(Color.parseColor(taglineColors[position]));


        // Glide loads the drawable resource id off the main thread and sets it into the ImageView.
        // Starting a new load on a reused ImageView replaces any load still pending for it.
        Glide.with(context).load(images[position]).into(logo);

        return gridView;
    }

}
