// Stand-in for the library AlertView (com.irozon.alertview, JitPack only), not served here.
package com.irozon.alertview.objects

import com.irozon.alertview.AlertActionStyle

class AlertAction(val title: String, val style: AlertActionStyle, val action: (AlertAction) -> Unit)
