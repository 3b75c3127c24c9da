/*
 * Draws a full-width header strip that shows the given text above a group of transaction rows. A
 * Box fills the width and centres a Row whose width is capped. The text therefore stays
 * left-aligned inside a bounded column on wide screens.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.toTextStyle
import com.valmera.projectsea.membership.R

@Composable
fun KDollarTransactionListHeader(
    headerText: String,
) {
    // Both background modifiers paint the same bounds, and the second draws over the first, so the
    // black_5 colour is layered on top of the white one.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.common_white_100))
            .background(colorResource(R.color.common_black_5)),
        contentAlignment = Alignment.Center,
    ) {
        // The padding sits outside the width cap. On a 1000dp screen the inner width stops at
        // 700dp, and the Row is 740dp wide and centred by the Box. On a 360dp screen the inner
        // width is 320dp.
        Row(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 8.dp)
                .widthIn(max = 700.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = headerText,
                modifier = Modifier.semantics {
                    // The description is a fixed string and does not change with headerText.
                    contentDescription = "text_kdpMemberKdHistory_monthBar"
                },
                color = colorResource(R.color.common_neutral_6),
                style = Style2.subHeading.toTextStyle(),
            )
        }
    }
}
