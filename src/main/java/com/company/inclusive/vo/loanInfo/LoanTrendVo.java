/*
 * Groups three series of Node values for a loan trend view, covering successful loans,
 * applications and loan amounts.
 */
package com.company.inclusive.vo.loanInfo;

import com.company.inclusive.vo.Node;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class LoanTrendVo implements Serializable{

    private static final long serialVersionUID = -6004183887623102561L;

    private List<Node> loanSuccessInfos;

    private List<Node> loanApplyInfos;

    private List<Node> loanMoneyInfos;
}
