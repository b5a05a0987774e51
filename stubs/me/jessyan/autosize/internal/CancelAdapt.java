// Stand-in for me.jessyan:autosize's CancelAdapt (see AutoSize.java): activities that keep the
// system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
