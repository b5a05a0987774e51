/*
 * Drives the alert dialog from five string variables. setVariable routes ids 3 to 7 to the
 * setters. Each setter stores its string, ORs in its own dirty bit (confirm 0x1, cancel 0x2,
 * detail 0x4, title 0x8, message 0x10), notifies listeners and requests a rebind. executeBindings
 * then snapshots and clears the bits, styles the root and three of the text views when the
 * full-refresh bit 0x20 is set, and updates only the views whose bit or 0x20 is present. It hides
 * confirm, cancel and detail when their text is empty.
 */
package com.cylarix.loseweight.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cylarix.loseweight.R;

import adapter.ViewStyleAdapter;

public class DialogAlertBindingImpl extends DialogAlertBinding {
    /**
     * -1 sets every bit, so the binding counts as having pending work until invalidateAll replaces
     * it.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final LinearLayout mboundView0;

    public DialogAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so all six slots come from the layout's binding tags: 0 is the
        // root LinearLayout and 1 to 5 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private DialogAlertBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // messageView sits in slot 1 but is the parent's last view argument; titleView comes from
        // slot 2.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        // executeBindings reads the adapter from mBindingComponent, so a missing component fails
        // here at construction.
        ensureBindingComponentIsNotNull(ViewStyleAdapter.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.confirmView.setTag(null);
        this.cancelView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask executeBindings tests, so one full invalidate restyles
            // the backgrounds and resets all five texts.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, for example 5 for
        // setConfirm; any other id changes nothing and returns false.
        if (5 == variableId) {
            setConfirm((java.lang.String) variable);
        } else if (6 == variableId) {
            setCancel((java.lang.String) variable);
        } else if (4 == variableId) {
            setDetail((java.lang.String) variable);
        } else if (3 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (7 == variableId) {
            setMessage((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(@Nullable String Title) {
        // Stores the value before marking the bit, so the rebind that the bit triggers reads the
        // new title.
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // 3 is the same id setVariable routes to setTitle; requestRebind schedules executeBindings
        // rather than running it here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setDetail(@Nullable String Detail) {
        this.detailText = Detail;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setConfirm(@Nullable String Confirm) {
        this.confirmText = Confirm;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setCancel(@Nullable String Cancel) {
        this.cancelText = Cancel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setMessage(@Nullable String Message) {
        this.message = Message;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read after the flags were cleared; a setter running after that point sets
        // its bit again, so its value is applied on the next pass.
        java.lang.String confirm = confirmText;
        java.lang.String cancel = cancelText;
        java.lang.String detail = detailText;
        java.lang.String title = this.title;
        java.lang.String message = this.message;
        // These defaults are never used as they stand: each flag is computed under the same mask
        // that later guards its setVisible call.
        boolean confirmTextNotEmpty = false;
        boolean cancelTextNotEmpty = false;
        boolean detailTextNotEmpty = false;

        // the confirm, cancel and detail views are only shown when they have text
        if ((dirtyFlags & 0x21L) != 0) {
            // TextUtils.isEmpty counts both null and a zero-length string as empty, so a null
            // confirm hides confirmView.
            confirmTextNotEmpty = !TextUtils.isEmpty(confirm);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            cancelTextNotEmpty = !TextUtils.isEmpty(cancel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            detailTextNotEmpty = !TextUtils.isEmpty(detail);
        }
        // Backgrounds depend on no variable, so they are set only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewStyleAdapter adapter = mBindingComponent.getDataBindingAdapter();
            adapter.setShapeBackground(this.mboundView0,
                    0.0F,
                    mboundView0.getResources().getDimension(R.dimen.dp_24),
                    0.0F,
                    mboundView0.getResources().getDimension(R.dimen.dp_24),
                    0.0F,
                    0,
                    null,
                    0,
                    0,
                    null,
                    0.0F,
                    getColorFromResource(mboundView0, R.color.white));
            ViewStyleAdapter adapter2 = mBindingComponent.getDataBindingAdapter();
            // detailView differs from confirmView and cancelView: its last argument is null, with
            // gray_cc and dp_1 in the two arguments before it.
            adapter2.setShapeBackground(this.detailView,
                    detailView.getResources().getDimension(R.dimen.dp_24),
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    0,
                    null,
                    0,
                    0,
                    getColorFromResource(detailView, R.color.gray_cc),
                    detailView.getResources().getDimension(R.dimen.dp_1),
                    null);
            ViewStyleAdapter adapter3 = mBindingComponent.getDataBindingAdapter();
            adapter3.setShapeBackground(this.confirmView,
                    confirmView.getResources().getDimension(R.dimen.dp_24),
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    0,
                    null,
                    0,
                    0,
                    null,
                    0.0F,
                    getColorFromResource(confirmView, R.color.red_FF6698));
            ViewStyleAdapter adapter4 = mBindingComponent.getDataBindingAdapter();
            adapter4.setShapeBackground(this.cancelView,
                    cancelView.getResources().getDimension(R.dimen.dp_24),
                    0.0F,
                    0.0F,
                    0.0F,
                    0.0F,
                    0,
                    null,
                    0,
                    0,
                    null,
                    0.0F,
                    getColorFromResource(cancelView, R.color.red_FF6698));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The title has no visibility toggle, so an empty title leaves titleView shown with no
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Example: setDetail(null) sets 0x4. Mask 0x24 matches, so the detail text is cleared, and
        // because detailTextNotEmpty is false, setVisible hides the view. Masks 0x28 and 0x30 do
        // not match, so the title and message stay as they were.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, detail);
            ViewStyleAdapter adapter5 = mBindingComponent.getDataBindingAdapter();
            adapter5.setVisible(this.detailView, detailTextNotEmpty);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmView, confirm);
            ViewStyleAdapter adapter6 = mBindingComponent.getDataBindingAdapter();
            adapter6.setVisible(this.confirmView, confirmTextNotEmpty);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelView, cancel);
            ViewStyleAdapter adapter7 = mBindingComponent.getDataBindingAdapter();
            adapter7.setVisible(this.cancelView, cancelTextNotEmpty);
        }
        // Message bit 0x10 plus the full-refresh bit; like the title, the message view is never
        // hidden.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, message);
        }
    }
}
