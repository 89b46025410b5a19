package cn.hh.wechatkit.pojo.card;

/**
 * Holds no fields or methods. The block below lists card creation fields and their limits as
 * reference only, and nothing in this class checks them. An instance serializes to an empty
 * object.
 */
public class Wx_Ticket {
    /**
     card_type	是	卡券类型
     base_info	是	基本的卡券数据，所有卡券均包含该字段
     advanced_info	否	特殊卡券（会员卡、电子优惠券）专用的复杂字段。

     //base_info 基本信息
     logo_url string	是	卡券的商户logo，建议像素为300*300。
     brand_name string	是	商户名字,字数上限为12个汉字。
     code_type string	是	Code展示类型"CODE_TYPE_TEXT"，文本 "CODE_TYPE_BARCODE"，一维码 "CODE_TYPE_QRCODE"，二维码 "CODE_TYPE_ONLY_QRCODE",二维码无code显示; "CODE_TYPE_ONLY_BARCODE",一维码无code显示;
     title string	是	卡券名，字数上限为9个汉字。
     sub_title string	否	券名下的副标题，字数上限为18个汉字。
     Color string	是	券颜色。按色彩规范标注填写Color010-Color100。
     notice string	是	卡券使用提醒，字数上限为16个汉字。
     service_phone string	否	客服电话。
     description string	是	卡券使用说明，字数上限为1024个汉字。
     date_info	是	使用日期，有效期的信息。具体属性见下面补充说明。
     sku object	是	卡券库存的数量，不支持填写0，上限为100000000。具体属性见下面补充说明。
     sku
     get_limit int	否	每人可领券的数量限制,不填写默认为50。
     use_custom_code bool	否	是否自定义Code码。填写true或false，默认为false。通常自有优惠码系统的开发者选择自定义Code码，并在卡券投放时带入Code码
     get_custom_code_mode int	否	[仅在use_custom_code字段为true的时候可以填写]获取自定义code的方式。
     0（默认）：从自定义code库（create接口导入）中获取，该模式请务必在创建卡券时确保已经导入code，否则会出现领取失败
     1：从预存code（卡券的code导入接口导入）获取。请注意，该模式用于“更改库存接口”增加库存，只能用于跨平台核销的卡券迁移功能，并且必须调用微信支付券迁移接口，请不要用于非跨平台核销目的，以免引起资金风险。
     bind_openid boolean	否	指定领取者的openid，只有该用户能领取。bind_openid字段为true的话，use_custom_code字段必须为true。
     date_info 说明
     固定日期有效期
     固定范围：填写 unique_code, begin_timestamp 和 end_timestamp 。
     有效期：时间相同、不相同都可以，可以填写任何一天的起止时间戳，注意不是今天才能成为卡券有效期的起始时间。
     有效期的限制为：1970年1月1日 00:00:00之后的时间戳，且最晚于2038年1月1日 00:00:00。
     固定时长有效期
     固定时长：字段中填写 unique_code ，fixed_term 单位为天，fixed_begin_term 单位为 天。
     有效期：领取 X 天后开始生效，表示领取后次日开始生效，不填写默认当日生效；生效后的 Y 天内一直有效，表示生效当日起 Y 天内有效，不填写代表长期有效）。
     固定时长有效期指卡券自领取后，viewcard、User、卡券列表上拉、自助查询、核销接口等接口均需要增加领取时返回的 unique_code 才能获得正常的结果，否则会被系统拦截。
     sku 说明
     sku：设置卡券库存，每次领取卡券时根据 get_limit 字段自动从 sku 中扣除1，归零时停止领取。
     adv字段可选用会员卡、电子优惠券
     advanced_info 说明-----------
     可用门店：
     pay_info->swipe_card	是	设置微信买单
     is_swipe_card	是	是否设置微信买单功能。填写true或false
     */
}
