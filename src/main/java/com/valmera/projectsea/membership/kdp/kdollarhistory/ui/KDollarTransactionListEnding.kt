/*
 * Shows caller-supplied text in muted body style, centred in a full-width box with generous
 * padding below.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.valmera.projectsea.base.utils.toTextStyle
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.membership.R

/**
 * Any modifier the caller passes replaces this default entirely. That drops both the padding and
 * fillMaxWidth unless the caller adds them back.
 */
@Composable
fun KDollarTransactionListEnding(
    text: String,
    modifier: Modifier = Modifier
        .padding(start = 44.dp, top = 32.dp, end = 44.dp, bottom = 80.dp)
        .fillMaxWidth()
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = Style1.body2.toTextStyle(),
            color = colorResource(id = R.color.common_neutral_4)
        )
    }
}
