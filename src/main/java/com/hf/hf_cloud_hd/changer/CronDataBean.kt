package com.hf.hf_cloud_hd.changer

/**
 * The five fields of a timer's cron line: "minute hour day month week".
 */
class CronDataBean {
    var minute: String = ""
    var hour: String = ""
    var day: String = ""
    var month: String = ""
    var week: String = ""
}
