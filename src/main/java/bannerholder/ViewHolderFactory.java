package bannerholder;

import android.view.View;

import com.cylarix.loseweight.core.view.banner.holder.CBViewHolder;

/**
 * Makes the holder for each banner page.
 */
public interface ViewHolderFactory {
    CBViewHolder createViewHolder(View itemView);

    void init();
}
