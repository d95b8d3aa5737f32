/*
 * Callbacks a favorites list uses to report an unfavorited entry or a tapped file path.
 */
package com.cyvilix.pdf.bookreader.interfaces;

import com.cyvilix.pdf.bookreader.roomDB.Datas;

public interface FavoriteInterface {
    void onUnFavorite(Datas datas);

    void onFavoriteItemClick(String filepath);
}
