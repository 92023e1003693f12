package domain

import common.Link

/**
 * The driver's self-employment info: the taxpayer number (empty when none) and the links that the
 * screens open: where to find one's number, how to become self-employed, and the tax service's
 * page for the self-employed.
 */
class SelfEmploymentInfo(val inn: String, val links: Links) {
    class Links(val fnsInn: Link, val smz: Link, val selfEmployed: Link)
}
