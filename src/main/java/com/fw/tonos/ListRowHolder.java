/*
 * Plain holder for one list row's views, with package-visible fields and no logic.
 */
package com.fw.tonos;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ListRowHolder {
	TextView nameView;
	ImageView iconView;
	LinearLayout rowLayout;
	ImageView checkView;

}
