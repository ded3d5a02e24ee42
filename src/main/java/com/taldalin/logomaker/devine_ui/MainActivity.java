/*
 * Tapping create reads both fields and installs a LogoGridAdapter over all eighteen template
 * drawables, and until then the grid shows the tvEmpty view. Tapping a cell opens a dialog of
 * fonts built for the stored name; picking one sets that typeface on the cell's name view and
 * calls saveLogo. saveLogo draws the cell into a PNG in the app's external pictures folder and
 * starts ShareImageActivity with the file's path. The name field is state shared between the
 * create click and the font dialog.
 */
package com.taldalin.logomaker.devine_ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.free.logomaker.R;

import app.adapters.FontPickerAdapter;
import app.adapters.LogoGridAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a name and a tagline, shows them on every logo template, and saves the template tapped,
 * in the font picked, for the share screen.
 */
public class MainActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * The grid shows one cell per entry, in this order.
	 */
	public static final Integer[] logos = {R.drawable.logo_1, R.drawable.logo_2, R.drawable.logo_3,
			R.drawable.logo_4, R.drawable.logo_5, R.drawable.logo_6, R.drawable.logo_7, R.drawable.logo_8,
			R.drawable.logo_9, R.drawable.logo_10, R.drawable.logo_11, R.drawable.logo_12, R.drawable.logo_13,
			R.drawable.logo_14, R.drawable.logo_15, R.drawable.logo_16, R.drawable.logo_17, R.drawable.logo_18};
	public EditText etName, etTagline;
	public GridView gridView;
	/**
	 * Set only by the create click, so the font dialog uses the name as of the last create, not
	 * the field's current text; empty before any click.
	 */
	public String name = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		etName = findViewById(R.id.etName);
		etTagline = findViewById(R.id.etTagline);
		gridView = findViewById(R.id.gridview);
		gridView.setEmptyView(findViewById(R.id.tvEmpty));
		gridView.setOnItemClickListener(this);
		findViewById(R.id.btnCreate).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		name = etName.getText().toString();
		// A new adapter on every click rebuilds all cells with the current texts.
		gridView.setAdapter(new LogoGridAdapter(this, name, etTagline.getText().toString(), logos));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, final View cell, int position, long id) {
		final FontPickerAdapter fontPickerAdapter = new FontPickerAdapter(this, name);
		// The listener's int is the picked row, used as an index into the same adapter to fetch
		// its Typeface.
		new AlertDialog.Builder(this).setAdapter(fontPickerAdapter, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int font) {
				((TextView) cell.findViewById(R.id.tvName)).setTypeface((Typeface) fontPickerAdapter.getItem(font));
				// Called after the typeface is set so the drawn PNG carries the chosen font.
				saveLogo(cell);
			}
		}).show();
	}

	// Draws the cell into a PNG file and hands it to the share screen.
	public void saveLogo(View cell) {
		// The bitmap matches the cell's laid-out size; a cell with width or height 0 makes
		// Bitmap.createBitmap throw IllegalArgumentException.
		Bitmap bitmap = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
		cell.draw(new Canvas(bitmap));
		// The millisecond timestamp gives each save its own name, such as logo_ followed by the
		// current time and .png.
		File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "logo_" + System.currentTimeMillis() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			// On a write failure only the error toast shows, and the share screen is not started.
			Toast.makeText(this, getResources().getString(R.string.error), Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(this, ShareImageActivity.class);
		intent.putExtra("way", "logo");
		// The uri extra carries a plain absolute file path, not a Uri string.
		intent.putExtra("uri", file.getAbsolutePath());
		startActivity(intent);
	}
}
