package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Reservation day and slot picker of the recycling screen.
 */
public class ReservationDateDialog extends DateOfReservationDialog {

    public ReservationDateDialog(@NonNull Context context, OnDateSelectedListener listener) {
        super(context, listener);
    }
}
